package com.pelvivel.jk.weather.db;

public class GreenDaoManager {
}
