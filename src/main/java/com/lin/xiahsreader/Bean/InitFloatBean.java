package com.lin.xiahsreader.Bean;

public class InitFloatBean {

    public enum FloatType {
        read
    }
}
