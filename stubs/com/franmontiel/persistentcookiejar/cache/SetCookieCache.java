// Stands in for PersistentCookieJar's SetCookieCache (com.franmontiel.persistentcookiejar, not
// served by the registry): the in-memory cookie set, where a new cookie replaces the one with the
// same name, domain, path, secure and host-only flags.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(identity(cookie), cookie);
        }
    }

    /**
     * Supports remove(), which drops the cookie from the cache.
     */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }

    private static String identity(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|"
                + cookie.secure() + "|" + cookie.hostOnly();
    }
}
