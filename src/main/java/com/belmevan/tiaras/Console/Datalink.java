package com.belmevan.tiaras.Console;

import java.io.Serializable;

/**
 * Global constants shared across the app.
 */
public class Datalink implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Base address over plain HTTP, with no trailing slash.
     */
    public static final String SERVER_URL = "http://server.example/webs";
}
