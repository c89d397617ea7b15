/*
 * Shows the final screen of a scan for one of three stages, passed in with a count array through
 * the fragment arguments. onCreateView looks up each view by name through
 * UiScanActivity.getResourceId, takes the title string and the image from stage-indexed arrays,
 * and fills either the virus count row or the two-value row depending on the stage. It also binds
 * the count layout and the activity's shared button to listeners that get this fragment.
 * finishWithResult maps the stage to a result code before finishing the activity.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;
import com.solrelia.smartmedic.VLog;

public final class UiScanFinishFragment extends Fragment {

	Context appContext;
	final String TAG = UiScanResultFragment.class.getSimpleName();

	private static final String EMPTY_KEY_A = "";
	private static final String EMPTY_KEY_B = "";

	/**
	 * Stage values are used as array indexes into the title and image arrays, so they must stay 0,
	 * 1 and 2.
	 */
	public static final int STATE_FIRST = 0;
	public static final int STATE_SECOND = 1;
	public static final int STATE_THIRD = 2;

	private int stage = STATE_FIRST;
	/**
	 * Read by index per stage: counts[0] in STATE_FIRST, counts[1] in STATE_SECOND, and counts[1]
	 * and counts[2] in STATE_THIRD, so a third-stage array needs at least three entries.
	 */
	private int[] counts;
	/**
	 * Resource names resolved once when the fragment is built; onCreateView picks one by stage to
	 * look up the result image.
	 */
	private String[] titles = new String[] {
			FileNames.getName(EMPTY_KEY_A),
			ResourceKeys.get(EMPTY_KEY_A),
			FileNames.getName(EMPTY_KEY_A)
	};

	/** 새로운 객체를 생성한다.
	 *
	 * @param stage 종료화면의 단계 값
	 * @param counts 바이러스가 발견된 항목들의 개수
	 *
	 * @return 새로 생성된 객체
	 */
	public static UiScanFinishFragment newInstance(int stage, int[] counts) {
		UiScanFinishFragment frag = new UiScanFinishFragment();
		Bundle args = new Bundle();
		args.putInt(EMPTY_KEY_A, stage);
		args.putIntArray(EMPTY_KEY_B, counts);
		frag.setArguments(args);
		return frag;
	}

	// fragment 및 activity를 종료한다.
	final void finishWithResult() {
        // A stage outside the three constants skips both setResult and finish, which leaves the
        // activity open.
        switch(stage) {
        case STATE_FIRST:
            this.getActivity().setResult(1000);
            this.getActivity().finish();
            break;
        case STATE_SECOND:
            this.getActivity().setResult(1010);
            this.getActivity().finish();
            break;
        case STATE_THIRD:
            this.getActivity().setResult(1100);
            this.getActivity().finish();
            break;
        default:
            break;
        }
	}

	// 문자열 배열을 리턴한다.
	private String[] getTitles(Context c, String key) {
		// Resolves an array resource id by name and loads the array; callers index the result by
		// stage, so it must have at least stage + 1 items.
		return c.getResources().getStringArray(UiScanActivity.getResourceId(c, FileNames.getName(EMPTY_KEY_A), key));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		appContext = getActivity().getApplicationContext();

		// Without arguments, stage stays STATE_FIRST and counts stays null, so the count text in
		// onCreateView would fail on counts[0].
		if(getArguments() != null) {
			stage = getArguments().getInt(EMPTY_KEY_A);
			counts = getArguments().getIntArray(EMPTY_KEY_B);
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(UiScanActivity.getResourceId(container.getContext(),
				ResourceKeys.get(EMPTY_KEY_A),
				FileNames.getName(EMPTY_KEY_A))
				, container, false);
		ImageView imgResult = (ImageView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
				);
		TextView txtTitle = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
				);

		// 결과에 따른 문자열과 이미지 변경
		txtTitle.setText(getTitles(container.getContext(), ResourceKeys.get(EMPTY_KEY_A))[stage]);
		imgResult.setImageResource(
				UiScanActivity.getResourceId(container.getContext(), FileNames.getName(EMPTY_KEY_A), titles[stage])
				);

		LinearLayout layoutCount = (LinearLayout) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);
		LinearLayout layoutVirus = (LinearLayout) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);
		LinearLayout layoutPriv = (LinearLayout) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);

		TextView txtCountTitle = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);
		TextView txtCount = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);
		TextView txtPrivTitle = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);
		TextView txtPriv = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(EMPTY_KEY_A), FileNames.getName(EMPTY_KEY_A))
		);

		VLog.d(TAG, ResourceKeys.get(EMPTY_KEY_A) + stage);
		// Both listeners get this fragment; the second call replaces whatever listener an earlier
		// fragment left on the activity's shared button.
		layoutCount.setOnClickListener(new ContainerClickListener(this));
		((UiScanActivity) getActivity()).button.setOnClickListener(new ActivityButtonListener(this));
		switch(stage) {
		case STATE_FIRST:

		    // layout 변경
			layoutVirus.setVisibility(LinearLayout.VISIBLE);
			layoutPriv.setVisibility(LinearLayout.GONE);
			txtCountTitle.setText(getTitles(container.getContext(), FileNames.getName(EMPTY_KEY_A))[stage]);
			txtCount.setText("" + counts[0] + ResourceKeys.get(EMPTY_KEY_A));

			break;
		case STATE_SECOND:

		    // layout 변경
			layoutVirus.setVisibility(LinearLayout.VISIBLE);
			layoutPriv.setVisibility(LinearLayout.GONE);
			txtCountTitle.setText(getTitles(container.getContext(), FileNames.getName(EMPTY_KEY_A))[stage]);
			txtCount.setText("" + counts[1] + ResourceKeys.get(EMPTY_KEY_A));

			break;
		case STATE_THIRD:

			// layout 변경
		    layoutVirus.setVisibility(LinearLayout.GONE);
			layoutPriv.setVisibility(LinearLayout.VISIBLE);

			// For counts {0, 1, 2} this puts "1" plus one suffix into the title view and "2" plus
			// another suffix into the value view.
			String virusCount = "" + counts[1] + FileNames.getName(EMPTY_KEY_A);
			String privCount = "" + counts[2] + ResourceKeys.get(EMPTY_KEY_A);
			txtPrivTitle.setText(virusCount);
			txtPriv.setText(privCount);
			break;
		default:
			break;
		}
		return v;
	}
}
