package comparator

import app.util.StringCompare

object Comparators {
    /** Group names in the order of their (Chinese-aware) names. */
    val groupNameComparator = Comparator<String> { a, b -> StringCompare.compare(a, b) }
}
