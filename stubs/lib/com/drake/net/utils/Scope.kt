// Stand-in for the Net library's scopes: coroutines on the main thread that end with the activity
// or fragment; a failed request shows its message as a toast instead of crashing. scopeDialog also
// shows a loading dialog while its block runs.
package com.drake.net.utils

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.tooltip.dialog.BubbleDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> typeTokenOf(): Type = typeOf<T>().javaType

private fun scope(owner: LifecycleOwner, context: Context, dialog: Dialog?, block: suspend CoroutineScope.() -> Unit): Job {
    val handler = CoroutineExceptionHandler { _, e ->
        if (e !is CancellationException) {
            e.printStackTrace()
            Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + handler)
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
    }
    owner.lifecycle.addObserver(observer)
    dialog?.show()
    val job = scope.launch(block = block)
    job.invokeOnCompletion {
        Handler(Looper.getMainLooper()).post {
            dialog?.dismiss()
            owner.lifecycle.removeObserver(observer)
        }
    }
    return job
}

/**
 * The dialog cannot be cancelled, so the user cannot stop the block from it; Net's scopeDialog
 * makes its dialog cancelable by default and cancels the scope when that dialog is cancelled.
 */
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): Job =
    scope(this, this, BubbleDialog(this, "加载中"), block)

fun Fragment.scopeDialog(block: suspend CoroutineScope.() -> Unit): Job =
    scope(this, requireContext(), BubbleDialog(requireActivity(), "加载中"), block)

fun FragmentActivity.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job =
    scope(this, this, null, block)
