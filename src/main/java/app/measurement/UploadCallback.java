/*
 * Upload callback that hands the status, error and body to MeasurementService.handleUploadResult
 * together with the URL and header list fixed at construction. Fields are typed Object, and a
 * second constructor fills them with three Method values instead.
 */
package app.measurement;

import j$.util.Objects;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class UploadCallback implements AddressFormPresenter {
    public final Object url;
    public final Object pendingHeaders;
    public final Object service;

    public UploadCallback(Method first, Method second, Method third) {
        this.url = first;
        this.pendingHeaders = second;
        this.service = third;
    }

    public UploadCallback(MeasurementService service, String url, ArrayList pendingHeaders) {
        this.url = url;
        this.pendingHeaders = pendingHeaders;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public void onResult(String requestUrl, int status, IOException error, byte[] body, Map headers) {
        ArrayList headerList = (ArrayList) this.pendingHeaders;
        String targetUrl = (String) this.url;
        ((MeasurementService) this.service).handleUploadResult(true, status, error, body, targetUrl, headerList);
    }
}
