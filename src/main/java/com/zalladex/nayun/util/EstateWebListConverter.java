/*
 * Stores a List of EstateWeb in one greenDAO string column as JSON text, and reads it back as a
 * LinkedList.
 */
package com.zalladex.nayun.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalladex.nayun.entity.EstateWeb;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class EstateWebListConverter implements PropertyConverter<List<EstateWeb>,String> {
    @Override
    public List<EstateWeb> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the element type that erasure would lose; a null column value makes
        // fromJson return null.
        Type tokenType =  new TypeToken<LinkedList<EstateWeb>>() {}.getType();
        return new Gson().fromJson(databaseValue,tokenType);
    }

    @Override
    public String convertToDatabaseValue(List<EstateWeb> entityProperty) {
        return new Gson().toJson(entityProperty);
    }


}
