/*
 * Builds a DialogReadSettingBinding from a fragment's already-created view by looking up each
 * child the dialog uses by its id. The lookups run in a fixed order, each nested inside the
 * previous success, and stop at the first one that returns null. That id is kept in id, and once
 * control falls out of the nesting, its resource name goes into a NullPointerException. The
 * binding is constructed only when every lookup succeeds and the root view casts to FrameLayout.
 * ReadSettingDialog hands an instance to its viewBinding delegate.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import com.example.flutter_utilapp.R

import uni.UNIDF2211E.databinding.DialogReadSettingBinding
import uni.UNIDF2211E.widget.MyScrollBar
import uni.UNIDF2211E.widget.NiceImageView
import uni.UNIDF2211E.widget.SwitchButton

/**
 * Implements the plain function type (Fragment) -> DialogReadSettingBinding, so it can be passed
 * wherever such a function is expected. It keeps no state between calls.
 */
internal class ReadSettingDialogBindingFactory : (Fragment) -> DialogReadSettingBinding {
  override fun invoke(fragment: Fragment): DialogReadSettingBinding {
    // requireView throws IllegalStateException when the fragment has no view yet, so calling this
    // too early fails before any lookup runs.
    val view = fragment.requireView()
    // Every path that does not return assigns this, so it always holds the first missing id by the
    // time it is read after the nesting.
    var id: Int
    // The nesting order decides which id is reported when several are absent. If both
    // fl_mask_setting and tv_timeout are missing, only fl_mask_setting is named, because the later
    // checks never run.
    val flMaskSetting = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_mask_setting)
    if (flMaskSetting == null) {
      id = R.id.fl_mask_setting
    } else {
      // Each level repeats the same pattern: look up one id, record it on null, or else go one
      // level deeper.
      val flStyle = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_style)
      if (flStyle == null) {
        id = R.id.fl_style
      } else {
        // Required in the layout, but not kept in the binding
        val ivDui = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_dui)
        if (ivDui == null) {
          id = R.id.iv_dui
        } else {
          val ivStyle = ViewBindings.findChildViewById<NiceImageView>(view, R.id.iv_style)
          if (ivStyle == null) {
            id = R.id.iv_style
          } else {
            // The five row containers from ll_anim on are the views ReadSettingDialog attaches
            // click listeners to. A missing one stops the build here rather than failing later at
            // setOnClickListener.
            val llAnim = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_anim)
            if (llAnim == null) {
              id = R.id.ll_anim
            } else {
              val llBac = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_bac)
              if (llBac == null) {
                id = R.id.ll_bac
              } else {
                val llFont = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_font)
                if (llFont == null) {
                  id = R.id.ll_font
                } else {
                  val llLeft = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_left)
                  if (llLeft == null) {
                    id = R.id.ll_left
                  } else {
                    val llLine = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_line)
                    if (llLine == null) {
                      id = R.id.ll_line
                    } else {
                      val llOri = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_ori)
                      if (llOri == null) {
                        id = R.id.ll_ori
                      } else {
                        val llParagraph = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_paragraph)
                        if (llParagraph == null) {
                          id = R.id.ll_paragraph
                        } else {
                          val llTimeout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_timeout)
                          if (llTimeout == null) {
                            id = R.id.ll_timeout
                          } else {
                            // The cast comes after the earlier lookups but before the switch
                            // lookups. A missing id above is reported first, but if all of those
                            // are present and the root is not a FrameLayout, a ClassCastException
                            // is thrown instead of any later missing-id error.
                            val root = view as FrameLayout
                            // The six switches are looked up as SwitchButton, the type whose
                            // checked-change listener the dialog sets.
                            val sbAutoOrigin = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_auto_origin)
                            if (sbAutoOrigin == null) {
                              id = R.id.sb_auto_origin
                            } else {
                              val sbExpand = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_expand)
                              if (sbExpand == null) {
                                id = R.id.sb_expand
                              } else {
                                val sbLongPress = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_long_press)
                                if (sbLongPress == null) {
                                  id = R.id.sb_long_press
                                } else {
                                  val sbMouse = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_mouse)
                                  if (sbMouse == null) {
                                    id = R.id.sb_mouse
                                  } else {
                                    val sbNavigation = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_navigation)
                                    if (sbNavigation == null) {
                                      id = R.id.sb_navigation
                                    } else {
                                      val sbVolume = ViewBindings.findChildViewById<SwitchButton>(view, R.id.sb_volume)
                                      if (sbVolume == null) {
                                        id = R.id.sb_volume
                                      } else {
                                        // ReadSettingDialog ties this bar to scrollView's scroll
                                        // and text changes, so both must exist before it can wire
                                        // them.
                                        val scrollBar = ViewBindings.findChildViewById<MyScrollBar>(view, R.id.scroll_bar)
                                        if (scrollBar == null) {
                                          id = R.id.scroll_bar
                                        } else {
                                          // This id comes from the pro.elrevio.ad R class, not the
                                          // app's own R. The lookup and the error report both use
                                          // that same id.
                                          val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, pro.elrevio.ad.R.id.scrollView)
                                          if (scrollView == null) {
                                            id = pro.elrevio.ad.R.id.scrollView
                                          } else {
                                            // The seven TextViews below are the labels the
                                            // dialog's update methods write to.
                                            val tvAnim = ViewBindings.findChildViewById<TextView>(view, R.id.tv_anim)
                                            if (tvAnim == null) {
                                              id = R.id.tv_anim
                                            } else {
                                              val tvFont = ViewBindings.findChildViewById<TextView>(view, R.id.tv_font)
                                              if (tvFont == null) {
                                                id = R.id.tv_font
                                              } else {
                                                val tvLeft = ViewBindings.findChildViewById<TextView>(view, R.id.tv_left)
                                                if (tvLeft == null) {
                                                  id = R.id.tv_left
                                                } else {
                                                  val tvLine = ViewBindings.findChildViewById<TextView>(view, R.id.tv_line)
                                                  if (tvLine == null) {
                                                    id = R.id.tv_line
                                                  } else {
                                                    val tvOri = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ori)
                                                    if (tvOri == null) {
                                                      id = R.id.tv_ori
                                                    } else {
                                                      val tvParagraph = ViewBindings.findChildViewById<TextView>(view, R.id.tv_paragraph)
                                                      if (tvParagraph == null) {
                                                        id = R.id.tv_paragraph
                                                      } else {
                                                        val tvTimeout = ViewBindings.findChildViewById<TextView>(view, R.id.tv_timeout)
                                                        if (tvTimeout == null) {
                                                          id = R.id.tv_timeout
                                                        } else {
                                                          // Arguments are positional and must follow the
                                                          // constructor's parameter order. Many of them share
                                                          // a type, so swapping two TextViews, such as tvLine
                                                          // and tvOri, would compile and put text in the wrong
                                                          // label.
                                                          return DialogReadSettingBinding(root,
                                                          				flMaskSetting, flStyle,
                                                          				ivStyle, llAnim, llBac, llFont,
                                                          				llLeft, llLine, llOri,
                                                          				llParagraph, llTimeout, sbAutoOrigin,
                                                          				sbExpand, sbLongPress, sbMouse,
                                                          				sbNavigation, sbVolume, scrollBar,
                                                          				scrollView, tvAnim, tvFont,
                                                          				tvLeft, tvLine, tvOri,
                                                          				tvParagraph, tvTimeout)
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the id in package:type/name form. It throws
    // Resources.NotFoundException if the id has no resource entry.
    val missingId = view.resources.getResourceName(id)
    // Thrown to whoever first reads the binding. The message ends with the full resource name of
    // the first missing view.
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
