/*
 * Fills a dialog with one checkbox per backup item and an OK button. Each toggle writes straight
 * into the backup selection map. OK serializes the whole map to JSON over the config file, so the
 * file changes only when OK is pressed.
 */
package app.ui.listeners

import alert.AlertBuilder
import android.content.DialogInterface
import app.util.FileUtils
import app.util.GsonHolder
import storage.Backup as BackupManager

class CheckedItemsDialog(
    private val checkedItems: BooleanArray
) : Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.multiChoiceItems(
            BackupManager.items, checkedItems, CheckedItemClickListener
        )
        builder.okButton(SaveCheckedItemsAction)
    }

    object CheckedItemClickListener : Function3<DialogInterface, Int, Boolean, Unit> {
        override fun invoke(dialog: DialogInterface, which: Int, isChecked: Boolean) {
            // The value of which indexes both items and keys, so the two lists must stay in the
            // same order.
            BackupManager.asMap().put(BackupManager.keys[which], isChecked)
        }
    }

    object SaveCheckedItemsAction : Function1<DialogInterface, Unit> {
        override fun invoke(dialog: DialogInterface) {
            val json = GsonHolder.getGson().toJson(BackupManager.asMap())
            val file = FileUtils.getFile(BackupManager.configFilePath)
            file.writeText(json)
        }
    }
}
