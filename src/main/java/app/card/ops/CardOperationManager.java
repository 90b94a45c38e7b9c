/*
 * Eagerly created singleton holding the payment and OCAP services. Both getters return null until
 * initServices runs, and each later call replaces both with new instances.
 */
package app.card.ops;

import app.cardop.CardOpClient;
import app.cardop.CardOpRequester;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.CardUtilImpl;

public final class CardOperationManager {
	private static CardOperationManager instance = new CardOperationManager();
	
	private CardUtil paymentService;
	private CardOpRequester ocapService;
	
	private CardOperationManager() {
	}
	
	public static final CardOperationManager getInstance() {
		return instance;
	}
	
	public CardOpRequester getOcapService() {
		return ocapService;
	}
	
	public CardUtil getPaymentService() {
		return paymentService;
	}

	public void initServices() {
		paymentService = new CardUtilImpl();
		ocapService = new CardOpClient();
	}
}
