package com.galdarix.haikehui.entity.event;

/**
 * Area row of the questionnaire statistics; no field is read.
 */
public class EventAreaBean {

}
