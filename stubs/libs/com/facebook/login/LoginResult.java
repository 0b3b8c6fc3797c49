// Stand-in for the Facebook SDK's LoginResult (sign-in service): a login never succeeds here.
package com.facebook.login;

public class LoginResult {
}
