package listeners

import android.net.Uri
import app.backup.BackupDirUriTask
import app.backup.BackupPathSuccessTask
import app.backup.BackupSuccessTask
import app.ui.listeners.BackupDirErrorHandler
import app.ui.listeners.OtherSettingBackupFailure
import app.ui.listeners.OtherSettingBackupSuccess
import kotlin.coroutines.Continuation
import uni.UNIDF2211E.ui.config.BackupConfigFragment
import uni.UNIDF2211E.ui.config.OtherSettingActivity

/*
 * The backup task and callbacks that app.core.ClickCallback builds (with a null continuation) when
 * a backup folder is picked; each is the backup class it extends, which does that work.
 */

/** Backs up to the picked content URI. */
class BackupUriTask(uri: Uri, continuation: Continuation<*>?) : BackupDirUriTask(uri)

/** Tells of the URI backup's success. */
class BackupUriSuccess(continuation: Continuation<*>?) : BackupSuccessTask()

/** Tells of the URI backup's failure, as of the path backup's. */
class BackupUriFailure(fragment: BackupConfigFragment, continuation: Continuation<*>?) :
    BackupDirErrorHandler(fragment, continuation)

/** Tells of the path backup's success. */
class BackupPathSuccess(continuation: Continuation<*>?) : BackupPathSuccessTask()

/** Tells of the other-settings screen's path backup success, as of its URI backup's. */
class OtherSettingBackupPathSuccess(continuation: Continuation<*>?) : OtherSettingBackupSuccess(continuation)

/** Tells of the other-settings screen's path backup failure, as of its URI backup's. */
class OtherSettingBackupPathFailure(activity: OtherSettingActivity, continuation: Continuation<*>?) :
    OtherSettingBackupFailure(activity, continuation)
