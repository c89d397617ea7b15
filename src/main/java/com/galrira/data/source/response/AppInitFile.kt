/*
 * Models the close-banner file response: Gson maps "app_close_banner" into AppInitFileInfo, whose
 * "list" holds two lists of Item entries, while "code", "message" and "description" come from
 * BaseData. Every parameter of the outer class has a default, so Kotlin also gives it a no-arg
 * constructor.
 */
package com.galrira.data.source.response

import com.google.gson.annotations.SerializedName

/**
 * 종료배너 파일정보
 * */
class AppInitFile(
    @SerializedName("app_close_banner") val app_close_banner: AppInitFileInfo? = null
) : BaseData() {
    /**
     * count arrives as its own JSON number and is not derived from the list sizes; it defaults to
     * 0 and may be null.
     */
    class AppInitFileInfo(
        @SerializedName("count") val count: Int? = 0,
        @SerializedName("list") val list: AppListInfo? = null
    ) {
        inner class AppListInfo(
            @SerializedName("basicFile") val basicFile: List<Item> = emptyList(),
            @SerializedName("basicData") val basicData: List<Item> = emptyList()
        )

        inner class Item(
            @SerializedName("fileDownUrl") val fileDownUrl: String,
            @SerializedName("bltnTitlCntnt") val title: String,        // 제목
            @SerializedName("bltnItmCntnt01") val cntntFileId: String, // 컨텐츠파일
            @SerializedName("bltnItmCntnt02") val btnName: String,     // 버튼 명
            @SerializedName("bltnItmCntnt03") val btnLink: String,     // 버튼 링크
            @SerializedName("bltnItmCntnt04") val useYn: String,       // 사용여부
            @SerializedName("bltnItmCntnt05") val startDt: String,     // 시작날짜
            @SerializedName("bltnItmCntnt06") val endDt: String,       // 종료날짜
            @SerializedName("cntsApndFileId") val cntsApndFileId: String,
            @SerializedName("bltnDtlStdilSno") val bltnDtlStdilSno: String,
        )
    }
}
