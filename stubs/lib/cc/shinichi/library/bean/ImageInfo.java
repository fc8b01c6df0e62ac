/* Stand-in for BigImageViewPager's ImageInfo: one image of the preview (its origin URL). */
package cc.shinichi.library.bean;

public class ImageInfo {

    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
