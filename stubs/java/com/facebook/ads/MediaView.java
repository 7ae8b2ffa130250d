// Stand-in for the Facebook Audience Network MediaView (parameter type only).
package com.facebook.ads;

public class MediaView {
}
