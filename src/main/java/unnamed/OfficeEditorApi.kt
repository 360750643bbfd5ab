/*
 * Retrofit POST endpoints. Each takes a request DTO as the JSON body and returns a list inside a
 * DataResponse.
 */
package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeArticle
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import retrofit2.http.Body
import retrofit2.http.POST

/** Articles, course videos and video collections of the office-editor apps. */
interface OfficeEditorApi {
    /**
     * Articles of the type given in the DTO.
     */
    @POST("officeeditor/articles")
    suspend fun articlesByType(@Body dto: ArticlesByTypeDto): DataResponse<List<OfficeArticle>>

    /**
     * Video collections of a type. A collection chosen from these is what getCollectionVideos
     * lists the videos of.
     */
    @POST("officeeditor/collections")
    suspend fun collectionsByType(@Body dto: CollectionsByTypeDto): DataResponse<List<OfficeVideoCollection>>

    /**
     * Videos of a type, listed directly rather than through a collection.
     */
    @POST("officeeditor/videos")
    suspend fun videosByType(@Body dto: VideosByTypeDto): DataResponse<List<OfficeVideo>>

    /**
     * The videos that belong to one collection.
     */
    @POST("officeeditor/collection_videos")
    suspend fun getCollectionVideos(@Body dto: CollectionVideosDto): DataResponse<List<OfficeVideo>>

    /**
     * Videos recommended as related, chosen by the fields of the DTO.
     */
    @POST("officeeditor/related_videos")
    suspend fun getRelatedRecommendVideos(@Body dto: RelatedRecommendVideosDto): DataResponse<List<OfficeVideo>>
}
