package com.alreza.data.survey

/**
 * A picked screenshot: its bytes and the content type they are sent with.
 */
class ImageToUpload(
    val img: ByteArray,
    val mimeType: String
)
