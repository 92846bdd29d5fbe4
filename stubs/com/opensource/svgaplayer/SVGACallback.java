// Stands in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer, not served by the registry):
// what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
