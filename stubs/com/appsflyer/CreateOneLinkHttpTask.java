// Stand-in for AppsFlyer's CreateOneLinkHttpTask (com.appsflyer); only its ResponseListener, which
// receives a generated invite link, is used.
package com.appsflyer;

public class CreateOneLinkHttpTask {

    public interface ResponseListener {

        void onResponse(String link);

        void onResponseError(String error);
    }
}
