/*
 * Turns a category response into the activity's top tag list and starting category, then starts
 * book loading. When both gender lists have entries, the stored preference picks the tags, matches
 * are appended to activity.topList, major takes the first match or a fixed fallback, and
 * setupTopList, setupBookList and loadBooks run in that order. An empty list or any error calls
 * initCategories instead.
 */
package app.fenlei

import app.net.BookObserver
import app.util.AppPreferences
import io.reactivex.disposables.Disposable
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity

class CategoryListObserver constructor(private val activity: FenLeiChildActivity) : BookObserver<Any>() {

  override fun onSubscribe(d: Disposable) {
    activity.disposables.add(d)
  }

  override fun onNext(data: Any) {
    val categoryBean = data as CategoryListBean
    // Both lists must have entries because the branches below read male, female or both.
    if (categoryBean.male.isNotEmpty() && categoryBean.female.isNotEmpty()) {
      activity.categoryBean = categoryBean
      when {
        // Preference 1 checks ancientTags against female categories, 0 checks maleTags against
        // male ones, and any other value checks femaleTags against both. Each tag adds at most one
        // item, the first with an equal name, so topList follows tag order.
        AppPreferences.getMaleLike(App.instance!!) == 1 -> {
          for (tag in activity.ancientTags) {
            for (item in activity.categoryBean!!.female!!) {
              if (tag == item.getName()) {
                activity.topList.add(item)
                break
              }
            }
          }
          if (activity.topList.isNotEmpty()) {
            activity.major = activity.topList[0].name
          } else {
            activity.major = "古代言情"
          }
        }
        AppPreferences.getMaleLike(App.instance!!) == 0 -> {
          for (tag in activity.maleTags) {
            for (item in activity.categoryBean!!.male!!) {
              // The male item "竞技" is renamed in place to "体育" so its name matches the tag.
              if (tag == "体育" && item.getName().equals("竞技")) {
                item.setName("体育")
                activity.topList.add(item)
                break
              } else if (tag == item.getName()) {
                activity.topList.add(item)
                break
              }
            }
          }
          if (activity.topList.isNotEmpty()) {
            activity.major = activity.topList[0].name
          } else {
            activity.major = "科幻"
          }
        }
        else -> {
          for (tag in activity.femaleTags) {
            for (item in activity.categoryBean!!.male!!) {
              if (tag == "体育" && item.getName().equals("竞技")) {
                item.setName("体育")
                activity.topList.add(item)
                break
              } else if (tag == "科幻男" && "科幻" == item.getName()) {
                item.setName("科幻男")
                activity.topList.add(item)
                break
              } else if (tag == item.getName()) {
                activity.topList.add(item)
                break
              }
            }
          }
          for (tag in activity.femaleTags) {
            for (item in activity.categoryBean!!.female!!) {
              if (tag == "科幻女") {
                if ("科幻" == item.getName()) {
                  item.setName("科幻女")
                  activity.topList.add(item)
                  break
                }

              } else if (tag == item.getName()) {
                activity.topList.add(item)
                break
              }
            }
          }
          if (activity.topList.isNotEmpty()) {
            activity.major = activity.topList[0].name
          } else {
            activity.major = "科幻男"
          }
        }
      }
      activity.setupTopList()
      activity.setupBookList()
      activity.loadBooks()
    } else {
      activity.initCategories()
    }

  }

  override fun onError(e: Throwable) {
    activity.initCategories()
  }

}
