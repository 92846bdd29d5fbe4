package com.fenvidor.jump.wordrelax.crossword.base.config;

/**
 * The two document links are public mutable statics, so callers can reassign them.
 */
public class AppLinks {

    public static     String documentUrl = "https://docs.example/document/d/first-document/edit?usp=sharing";
    public static     String secondDocumentUrl = "https://docs.example/document/d/second-document/edit?usp=sharing";

    public static String getWebsiteUrl() {
        // A stand-in server on this machine is named by this property; the real address is the default.
        return System.getProperty("wordrelax.server.url", "http://www.app-site.example");

    }

}
