/*
 * Stand-in for MVPArms' BaseActivity (MVPArms is not served). Only what this app's screens call:
 * the component hook, the layout from initView, ButterKnife binding and initData, in that order.
 */
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;

public abstract class BaseActivity extends AppCompatActivity {

    public AppComponent appComponent = new AppComponent() {
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(appComponent);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
