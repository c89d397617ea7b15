/*
 * Holds an album's mutable name and cover string, both set by its only constructor.
 */
package com.galrira.view.gallery.models

class Album {
    var cover: String

    var name: String

    constructor(name: String, cover: String) {
        this.name = name
        this.cover = cover
    }


}
