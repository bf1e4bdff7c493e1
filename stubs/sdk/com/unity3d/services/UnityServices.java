// Stand-in for the Unity Ads SDK (com.unity3d.services.UnityServices): the error kinds an
// initialisation reports.
package com.unity3d.services;

public final class UnityServices {

    private UnityServices() {
    }

    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
