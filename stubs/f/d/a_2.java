// Stand-in for the offer-wall SDK's start-up entry (f.d.a_2; the shipped build kept it under no
// public name, so it stays under the name its callers use): a(appId, activity) begins the set-up,
// a(securityToken) adds the token, a() starts it. The stand-in needs none of them to serve.
package f.d;

import android.app.Activity;

public class a_2 {

    public static a_2 a(String appId, Activity activity) {
        return new a_2();
    }

    public a_2 a(String securityToken) {
        return this;
    }

    public void a() {
    }
}
