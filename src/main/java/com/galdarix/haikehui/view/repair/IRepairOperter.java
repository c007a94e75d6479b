/*
 * Actions on a single repair record, each keyed by its repairNo string; return_repair also takes a
 * reason and a remark.
 */
package com.galdarix.haikehui.view.repair;

public interface IRepairOperter {
    void appraise(String repairNo);
    void Itemreturn(String repairNo);
    void goOnInfo(String repairNo);
    void chase_appraise(String repairNo);
    void return_repair(String repairNo,String reason,String remark);
}
