package com.quatatec.unitionadbusiness.provider;

public class MidasStrategyProvider {
}
