package com.brivaro.icvss.core.impl;

import java.util.TimerTask;

/**
 * A unit of work run on the engine thread, or later by the engine timer.
 */
public abstract class EngineTask extends TimerTask {

    public abstract String getName();
}
