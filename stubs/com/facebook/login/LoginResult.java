// Stand-in for the Facebook SDK's LoginResult (com.facebook.login). No sign-in succeeds here, so none
// is ever made.
package com.facebook.login;

public class LoginResult {
}
