/*
 * Starts the app's activity. The SocialViewModel is obtained lazily through ViewModelLazy from
 * three ActivityStateProvider suppliers, and onCreate sets the Compose content that draws the main
 * screen.
 */
package com.krewgo.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.ActivityStateProvider
import app.ui.MainScreenContent
import app.ui.SocialViewModel

/**
 * The app's start: it holds the view model and sets the themed app as its content.
 */
class MainActivity : ComponentActivity() {
    @JvmField
    val viewModelStoreLazy: Lazy<ViewModelStore> = lazy { viewModelStore }

    /**
     * ViewModelLazy creates or fetches the view model on first access to value and keeps it in the
     * activity's ViewModelStore, so it outlives configuration changes; the casts pair kinds 0, 1
     * and 2 with the store, the factory and the extras.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelLazy: Lazy<SocialViewModel> = ViewModelLazy(
        SocialViewModel::class,
        ActivityStateProvider(this, 0) as () -> ViewModelStore,
        ActivityStateProvider(this, 1) as () -> ViewModelProvider.Factory,
        ActivityStateProvider(this, 2) as () -> CreationExtras,
    )

    fun viewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun creationExtras(): CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainScreenContent(this, 0).invoke(runtime.Composer.of(currentComposer), 0) }
    }

    companion object {
        @JvmField
        val stableVersion = 8
    }
}
