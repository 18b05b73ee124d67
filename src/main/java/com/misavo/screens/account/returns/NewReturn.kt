/*
 * Models a return request and the chain of screen states that builds it. Each nested state class
 * extends its parent and adds the data gathered at one step: the order, then the chosen products,
 * then the refund mode and additional information, then either the offered return modes and shops
 * or a chosen pickup. The details states turn their data into a NewReturn through toNewReturn, and
 * a submitted state also keeps the resulting Return.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnableOrder
import com.misavo.models.returns.Shop
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization; the five nullable fields stay null for a return built
 * before a mode or pickup is chosen.
 */
@Serializable
data class NewReturn(
    val returnedItems: List<ReturnItemWrite>,
    val refundOption: String,
    val returnMode: ReturnModeWrite?,
    val returnModeTransporter: ReturnModeTransporterWrite?,
    val pickupAddress: DHLAddress?,
    val pickupClosingTime: String?,
    val pickupDateAndTime: String?,
){
    /**
     * Root of the state chain with no data of its own; every later state is a ReturnState, so one
     * variable typed as it can hold any step.
     */
    open class ReturnState(){
        open class ReturnOrderState(open val order: ReturnableOrder): ReturnState(){
            open class ReturnProductsState(
                override val order: ReturnableOrder,
                open val products: List<ReturnItemWrite>,
            ): ReturnOrderState(order){
                open class ReturnRefundState(
                    override val order: ReturnableOrder,
                    override val products: List<ReturnItemWrite>,
                    open val refundMode: String,
                    open val additionalInformation: List<AdditionalInformation>,
                ): ReturnProductsState(order, products){
                    /**
                     * Sealed, so its direct subclasses must live in this package and module; here
                     * they are ReturnPickupState and ReturnModeSelectionState, which lets a when
                     * over a details state be exhaustive.
                     */
                    sealed class ReturnDetailsState(
                        order: ReturnableOrder,
                        val detailsProducts: List<ReturnItemWrite>,
                        refundMode: String,
                        val detailsAdditionalInformation: List<AdditionalInformation>
                    ): ReturnRefundState(order, detailsProducts, refundMode, detailsAdditionalInformation){
                        /**
                         * order, additionalInformation and refundMode are redeclared abstract, so
                         * each subclass must supply its own override.
                         */
                        abstract override val order: ReturnableOrder
                        abstract override val additionalInformation: List<AdditionalInformation>
                        abstract override val refundMode: String
                        abstract fun toNewReturn(): NewReturn
                    }
                    open class ReturnPickupState(
                        override val order: ReturnableOrder,
                        override val products: List<ReturnItemWrite>,
                        override val refundMode: String,
                        override val additionalInformation: List<AdditionalInformation>,
                        open val returnMode: ReturnMode,
                        open val pickupDateAndTime: String,
                        open val pickupClosingTime: String,
                        open val pickupAddress: DHLAddress
                    ): ReturnDetailsState(order, products, refundMode, additionalInformation){
                        /**
                         * Final, so ReturnSubmittedState reuses this exact mapping. Arguments are
                         * positional, so pickupClosingTime must stay before pickupDateAndTime to
                         * match the NewReturn constructor.
                         */
                        final override fun toNewReturn(): NewReturn {
                            return NewReturn(
                                products,
                                refundMode,
                                ReturnModeWrite(returnMode.uid),
                                returnMode.returnModeTransporter?.let {
                                    // Only the uid is sent; a mode with no transporter yields null
                                    // here.
                                    ReturnModeTransporterWrite(it.uid)
                                },
                                pickupAddress,
                                pickupClosingTime,
                                pickupDateAndTime
                            )
                        }
                        /**
                         * Carries every pickup field forward and adds the newReturn Return value;
                         * its request body comes from the inherited toNewReturn.
                         */
                        class ReturnSubmittedState(
                            override val order: ReturnableOrder,
                            override val products: List<ReturnItemWrite>,
                            override val refundMode: String,
                            override val additionalInformation: List<AdditionalInformation>,
                            override val returnMode: ReturnMode,
                            override val pickupDateAndTime: String,
                            override val pickupClosingTime: String,
                            override val pickupAddress: DHLAddress,
                            val newReturn: Return
                        ): ReturnPickupState(
                            order,
                            products,
                            refundMode,
                            additionalInformation,
                            returnMode,
                            pickupDateAndTime,
                            pickupClosingTime,
                            pickupAddress
                        )
                    }
                    /**
                     * Holds the return modes and shops offered for selection; no pickup data
                     * exists yet at this step.
                     */
                    class ReturnModeSelectionState(
                        override val order: ReturnableOrder,
                        override val products: List<ReturnItemWrite>,
                        override val refundMode: String,
                        override val additionalInformation: List<AdditionalInformation>,
                        val returnModes: List<ReturnMode>,
                        val shops: List<Shop>
                    ): ReturnDetailsState(
                        order, products, refundMode, additionalInformation
                    ){
                        /**
                         * Sends only products and refund mode; mode, transporter, address, closing
                         * time and date are all null.
                         */
                        override fun toNewReturn(): NewReturn {
                            return NewReturn(
                                products,
                                refundMode,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
