package com.galdarix.haikehui.entity.home;

/**
 * Weather of the estate city (weather/getWeather); no field is read.
 */
public class WeatherBean {

}
