/*
 * RequestRetriever factory that makes every RequestManager an AppRequestManager, passing the Glide
 * instance, lifecycle source, tree node and context through unchanged.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.AppRequestManager;
import manager.LifecycleSource;
import manager.RequestRetriever;
import manager.TreeNode;

public final class a implements RequestRetriever.Factory {
    @NonNull
    @Override
    public final RequestManager a(@NonNull Glide glide, @NonNull LifecycleSource lifecycle, @NonNull TreeNode treeNode, @NonNull Context context) {
        // A new manager is built on every call, and none is cached here.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
