/*
 * Supplies one shared function object that turns a LayoutInflater into the RAG score detail
 * binding; RagScoreDetailActivity hands INSTANCE to its BaseActivity constructor.
 */
package welratec.trakzee.reports.ragscore;

import android.view.LayoutInflater;

import app.databinding.RagScoreDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RagScoreBindingFactory extends FunctionReferenceImpl implements Function1 {

    public static final RagScoreBindingFactory INSTANCE = new RagScoreBindingFactory();

    RagScoreBindingFactory() {
        super(1, RagScoreDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityRagscoreDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        // The untyped argument is cast, so anything other than a LayoutInflater fails with
        // ClassCastException.
        return RagScoreDetailBinding.inflate((LayoutInflater) inflater);
    }
}
