/*
 * Holds a single shared string constant for a test channel.
 */
package com.quatatec.adengine.http;

public class Constant {

    public static final String CHANNEL_TEST = "fwt_test";

}
