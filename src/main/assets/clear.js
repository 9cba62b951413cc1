/* Injected into the news pages when the third-party news ad is off: clearAd() removes the page's ad blocks. */
function clearAd() {
    var blocks = document.querySelectorAll('[class*="ad-"], [class*="-ad"], [id*="ad-"], iframe');
    for (var i = 0; i < blocks.length; i++) {
        blocks[i].parentNode.removeChild(blocks[i]);
    }
}
