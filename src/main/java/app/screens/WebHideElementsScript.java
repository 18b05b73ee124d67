/*
 * Function0 for a SimpleWebView that starts the view's delay job, then returns the page-cleanup
 * script selected by keepFooter. Besides hiding page chrome, both script variants set the top
 * margin of every main element to 0px.
 */
package app.screens;

import app.pager.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class WebHideElementsScript implements Function0 {
    public final SimpleWebView view;
    public final boolean keepFooter;

    public WebHideElementsScript(SimpleWebView simpleWebView, boolean keepFooter) {
        this.view = simpleWebView;
        this.keepFooter = keepFooter;
    }

    @Override
    public final Object invoke() {
        SimpleWebView simpleWebView = this.view;
        // The job is launched before the script is returned, so it starts whether or not the
        // caller goes on to run the script.
        CoroutineLauncher.launch(simpleWebView, new SimpleWebView.SimpleWebDelayJob(simpleWebView, null));
        // Script hiding the site's header, sub-navigation and cookie banner; the footer is hidden too unless kept
        return this.keepFooter ? "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});" : "Array.from(document.getElementsByTagName('header')).concat(Array.from(document.getElementsByTagName('footer'))).concat(Array.from(document.getElementsByClassName('c-submenu-sticky'))).concat(Array.from(document.getElementsByClassName('demain__nav'))).concat(Array.from(document.getElementsByClassName('c-cookie-banner js-cookie-banner'))).forEach((element) => {element.style.display=\"none\"});Array.from(document.getElementsByTagName('main')).forEach((element) => {element.style.marginTop = \"0px\"});";
    }
}
