package com.galdarix.haikehui.entity.home;

/**
 * Chat account of a steward (estate-manager/steward/nim/account); no field is read.
 */
public class NimLoginBean {

}
