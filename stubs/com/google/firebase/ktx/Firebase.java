package com.google.firebase.ktx;

/** Stand-in for firebase-common-ktx's Firebase receiver object (not served by Maven Central). */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();
}
