package com.google.firebase.installations;

/** Stand-in for Firebase Installations' token result (see FirebaseInstallations: none is ever made). */
public abstract class InstallationTokenResult {
}
