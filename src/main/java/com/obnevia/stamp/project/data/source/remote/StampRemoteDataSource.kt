/*
 * Scrapes stamp search results and listing prices from HTML pages fetched through detectService,
 * and offers both services as one combined api object. search and getPrices take the same path:
 * fetch the page, parse it with SourceParser, find a container element by id, then turn each item
 * inside it into a model. Each returns null when no source is parsed or the container is missing.
 * Each returns an empty list when the container holds no items.
 */
package com.obnevia.stamp.project.data.source.remote

import android.net.Uri
import com.obnevia.stamp.project.data.model.Price
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.network.ApiService
import com.obnevia.stamp.project.data.network.DetectService
import com.obnevia.stamp.project.utils.StampUtils
import org.jsoup.helper.Validate
import org.jsoup.internal.Normalizer
import org.jsoup.select.Collector
import org.jsoup.select.Evaluator
import unnamed.SourceParser

class StampRemoteDataSource(
    val apiService: ApiService,
    val detectService: DetectService
) {
    /** Both services under the one name the view models reach them by. */
    interface RemoteApi : ApiService, DetectService

    /**
     * Calls to ApiService members go to apiService, and calls to DetectService members go to
     * detectService.
     */
    val api: RemoteApi = object : RemoteApi, ApiService by apiService, DetectService by detectService {}

    /**
     * The query is passed through Uri.encode, so spaces and reserved characters stay inside one
     * path segment of the search URL.
     */
    suspend fun search(query: String?): ArrayList<Stamp>? {
        val response = detectService.searchStamp("https://colnect.com/en/search/list/collectibles/stamps/q/${Uri.encode(query)}")

        val source = SourceParser.parseSource(response)
        var stamps: ArrayList<Stamp>? = null
        if (source != null) {
            Validate.notEmpty("search_box")
            val elements = Collector.collect(Evaluator.Id("search_box"), source)
            // Only the first element with the search_box id is read, and any later matches are
            // ignored.
            val element = if (elements.size > 0) elements[0] else null
            if (element != null){
                Validate.notEmpty("title")
                val titleElements = Collector.collect(Evaluator.Class("title"), element)
                titleElements?.let {
                    stamps = ArrayList()
                    for (e in titleElements) {
                        val title = e.attr("title").toString()

                        val id = StampUtils.parseInteger(e.attr("href")).toString()
                        // The title is split on its first brackets. For example, "Birds (10c)
                        // Eagle" gives series "Birds", face value "10c" and name "Eagle".
                        val index = title.indexOf("(")
                        var series = if (index == -1) title else title.substring(0, index)
                        series = series.trim()
                        val url = e.select(".wrapper img").attr("data-src")

                        // Joins the first path part with every numeric part of the image url
                        val imageKey = url.split("/").reduce { acc, part ->
                            var result = acc
                            // For example, the parts "x", "012" and "5.jpg" give "x12", because
                            // toInt drops the leading zero and the file name fails to parse. An
                            // empty url gives "".
                            try {
                                result = acc + part.toInt()
                            } catch (ex: Exception) {
                                // non-numeric parts are skipped
                            }
                            result
                        }

                        var startIndex = title.indexOf(")")
                        // When there is no ")", the whole title becomes the name, so it repeats
                        // the series.
                        var name = if (startIndex == -1) title else title.substring(startIndex + 1, title.length)
                        name = name.trim()

                        var value: String? = ""
                        try {
                            // When the title has no bracketed text, find returns null and orEmpty
                            // turns the value into "".
                            value = Regex("\\(([^)]+)\\)").find(title)?.groupValues?.get(1).orEmpty()
                        } catch (ex: Exception) {
                            value = null
                        }

                        // The stamp's images list holds only the single key built above.
                        val stamp = Stamp(
                            id = id,
                            images = listOf(imageKey),
                            series = series,
                            faceValue = value,
                            name = name,
                        )
                        stamps?.add(stamp)
                    }
                }
            }
        }
        return stamps
    }

    /**
     * Fetches the similar-items page for stampId and turns each div.ebay_item inside the
     * EBAY_US_items container into a Price, with the same null and empty rules as search.
     */
    suspend fun getPrices(stampId: String?): ArrayList<Price>? {
        val response = detectService.getStampPrice("https://colnect.com/en/integrations/ebay_similar_items/ctg_id/20/item_id/${stampId}/mp_id/EBAY_US/page/1")

        val source = SourceParser.parseSource(response)
        var prices: ArrayList<Price>? = null
        if (source != null) {
            Validate.notEmpty("EBAY_US_items")
            val elements = Collector.collect(Evaluator.Id("EBAY_US_items"), source)
            val element = if (elements.size > 0) elements[0] else null
            if (element != null){
                val itemElements = element.select("div.ebay_item")
                itemElements?.let {
                    prices = ArrayList()
                    for (e in itemElements) {
                        // jsoup's Elements.attr returns "" when nothing matches, so an item
                        // without an image box gives empty title, image and link, not null.
                        val title = e.select("div.ebay_item_img_box a").attr("title")
                        val image = e.select("div.ebay_item_img_box a img").attr("src")
                        val link = e.select("div.ebay_item_img_box a").attr("href")

                        // Price is the text of the first p whose text contains "Price", falling
                        // back to "--" when the item has no details box or no such p.
                        val p = e.select("div.ebay_item_details").first()
                        val price = p?.let {
                            Validate.notEmpty("p")
                            // Only the first details div is searched. The whole text of the
                            // matching p is kept, label included, so a p reading "Price 3.50"
                            // yields "Price 3.50".
                            Collector.collect(Evaluator.Tag(Normalizer.normalize("p")), p)
                        }?.firstOrNull { it.text().trim().contains("Price") }?.text() ?: "--"

                        val itemPrice = Price(
                            title = title,
                            img = image,
                            buyUrl =  link,
                            price = price
                        )
                        prices?.add(itemPrice)
                    }
                }
            }
        }
        return prices
    }
}
