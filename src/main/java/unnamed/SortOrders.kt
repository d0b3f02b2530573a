/*
 * Two comparators for sorting lists: stamps by name and articles by id, both through
 * compareValues, which places a null before any value. The two Int constructor parameters are
 * never read.
 */
package unnamed

import com.obnevia.stamp.project.data.model.Article
import com.obnevia.stamp.project.data.model.Stamp

// The two list orders of the home tab (the decompiled constructor arguments pick nothing).

/** Valuable stamps by name. */
class StampSortOrder(kind: Int, arity: Int) : Comparator<Stamp> {
    override fun compare(a: Stamp, b: Stamp) = compareValues(a.name, b.name)
}

/** Stamp tips by id. */
class ArticleSortOrder(kind: Int, arity: Int) : Comparator<Article> {
    override fun compare(a: Article, b: Article) = compareValues(a.id, b.id)
}
