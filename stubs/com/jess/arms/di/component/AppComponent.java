/*
 * Stand-in for MVPArms' Dagger AppComponent (MVPArms is not served): the app's screens only
 * receive it, so it declares nothing.
 */
package com.jess.arms.di.component;

public interface AppComponent {
}
