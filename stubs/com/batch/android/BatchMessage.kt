// Stand-in for the Batch SDK's in-app message (com.batch.android, served by no registry).
package com.batch.android

class BatchMessage(val title: String?, val body: String?)
