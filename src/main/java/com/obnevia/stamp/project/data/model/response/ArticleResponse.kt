/*
 * Holds an article API reply: message, status text and the article list.
 */
package com.obnevia.stamp.project.data.model.response

import com.obnevia.stamp.project.data.model.Article

data class ArticleResponse(
    var message: String? = "",
    var status: String = "",
    var data: List<Article>? = emptyList()
)
