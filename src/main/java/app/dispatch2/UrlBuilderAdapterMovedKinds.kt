// The branch of UrlBuilderAdapter's when(kind) that was moved out of it, as it stood: kind 1 (ReturnDetailModel.applyReturn,
// which stands nowhere; no caller builds a UrlBuilderAdapter). It goes back once the model has it. Left out of the build (left-out.txt).
package app.dispatch2

import com.misavo.models.returns.Return
import app.returns2.ReturnDetailModel

            1 -> ReturnDetailModel.applyReturn(target as ReturnDetailModel, first as String, second as Return)
