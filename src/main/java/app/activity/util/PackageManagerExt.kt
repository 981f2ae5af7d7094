package app.activity.util

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/** The activity the intent resolves to, as a list of at most one entry (empty when none handles it). */
fun PackageManager.queryIntentOnlyOne(intent: Intent, flags: Int): List<ResolveInfo> =
    resolveActivity(intent, flags)?.let { listOf(it) } ?: emptyList()
