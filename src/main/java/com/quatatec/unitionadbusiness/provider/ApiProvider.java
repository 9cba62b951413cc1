package com.quatatec.unitionadbusiness.provider;

public class ApiProvider {
}
