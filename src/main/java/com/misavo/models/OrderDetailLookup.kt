package com.misavo.models

/** Maps a raw status value to its [OrderDetail.OrderStatus], or UNKNOWN when none matches. */
fun String.findOrderDetail(): OrderDetail.OrderStatus =
    OrderDetail.OrderStatus.entries
        .firstOrNull { it.value == this } ?: OrderDetail.OrderStatus.UNKNOWN
