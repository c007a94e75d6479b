package com.zalladex.lechange.business.entity;

/**
 * A pan-tilt-zoom order for a channel: operation, direction and how long it lasts.
 */
public class ChannelPTZInfo {
    public enum Operation {
        Move, Stop
    }

    public enum Direction {
        Up, Down, Left, Right, ZoomIn, ZoomOut
    }

    public enum Duration {
        Short, Long
    }

    private final Operation operation;
    private final Direction direction;
    private Duration duration;

    public ChannelPTZInfo(Operation operation, Direction direction) {
        this.operation = operation;
        this.direction = direction;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }
}
