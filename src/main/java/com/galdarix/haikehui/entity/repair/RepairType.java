package com.galdarix.haikehui.entity.repair;

/**
 * A repair option: code is sent with the report, name is shown.
 */
public class RepairType {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
