/*
 * Callback pair for a login attempt, giving a success message or an error text.
 */
package com.belvalin.framework.core.http;

public interface LoginListener
{
        void onLoginSuccess(String msg);

        void onLoginFailure(String error);
}
