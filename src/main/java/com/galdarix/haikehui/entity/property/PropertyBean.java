/*
 * Pairs a HouseProperty with an int type so that lists of these beans can be sorted by type.
 */
package com.galdarix.haikehui.entity.property;

import com.zalladex.nayun.entity.HouseProperty;

public class PropertyBean implements Comparable<PropertyBean> {

    private HouseProperty houseProperty;
    private int         type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HouseProperty getHouseProperty() {
        return this.houseProperty;
    }

    public void setHouseProperty(HouseProperty houseProperty) {
        this.houseProperty = houseProperty;
    }


    /**
     * Orders by type alone, ascending, and ignores houseProperty; types 1 and 3 give -1, and two
     * beans with the same type compare as 0 whatever their properties.
     */
    @Override
    public int compareTo(PropertyBean o) {
        // 重写比较方法
        //当前对象大于比较对象返回>0的数，小于返回<0的数，等于返回0。
        if (this.type < o.getType()) {
            return -1;
        } else if (this.type > o.getType()) {
            return 1;
        } else {
            return 0;
        }

    }

}
