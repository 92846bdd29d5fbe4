// Stands in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served by the
// registry). The stand-in parser decodes no movie, so an entity only marks a file read in full.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
