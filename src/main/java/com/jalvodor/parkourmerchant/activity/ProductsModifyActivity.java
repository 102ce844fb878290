/*
 * Lets the user create or edit a product: it loads the unit options and, when a "productid" extra
 * is given, fetches that product to fill the fields and net_cover. Choosing a cover opens a camera
 * or album picker, and the picked local path is uploaded; the returned URL goes into net_cover,
 * which saving requires. Saving checks the fields in a fixed order, builds a string map and posts
 * it, and on status "1" sets result code 12 and finishes. The stored login_type decides whether
 * the box price row is shown and whether box_price and cate_id are checked and sent.
 */
package com.jalvodor.parkourmerchant.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.sctengsen.sent.basic.CustomView.LoadingManager;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.jalvodor.parkourmerchant.R;
import com.jalvodor.parkourmerchant.base.BaseActivity;
import com.jalvodor.parkourmerchant.base.BaseApplication;
import com.jalvodor.parkourmerchant.base.GlideApp;
import com.jalvodor.parkourmerchant.entity.ImagesUtilsData;
import com.jalvodor.parkourmerchant.entity.ProductDetailsData;
import com.jalvodor.parkourmerchant.entity.ProductUnitData;
import com.jalvodor.parkourmerchant.network.RxRequestManager;
import com.jalvodor.parkourmerchant.utils.GalleryGlideImageLoader;
import com.jalvodor.parkourmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductsModifyActivity extends BaseActivity
{
	@BindView(R.id.images_main_title_left)
	ImageView imagesMainTitleLeft;
	@BindView(R.id.linear_main_title_left)
	LinearLayout linearMainTitleLeft;
	@BindView(R.id.text_main_title_center)
	TextView textMainTitleCenter;
	@BindView(R.id.images_main_title_right)
	ImageView imagesMainTitleRight;
	@BindView(R.id.linear_images)
	LinearLayout linearImages;
	@BindView(R.id.text_right)
	TextView textRight;
	@BindView(R.id.linear_title_right_mess)
	LinearLayout linearTitleRightMess;
	@BindView(R.id.text_title_right_mess_null)
	TextView textTitleRightMessNull;
	@BindView(R.id.linear_main_title_right)
	RelativeLayout linearMainTitleRight;
	@BindView(R.id.main_title_linear)
	LinearLayout mainTitleLinear;
	@BindView(R.id.imageview_add_cover)
	ImageView imageviewAddCover;
	@BindView(R.id.textvewi_products_name)
	EditText textvewiProductsName;
	@BindView(R.id.textvewi_products_info)
	EditText textvewiProductsInfo;
	@BindView(R.id.textvewi_products_type)
	TextView textvewiProductsType;
	@BindView(R.id.textvewi_products_price)
	EditText textvewiProductsPrice;
	@BindView(R.id.textvewi_products_boxprice)
	EditText textvewiProductsBoxprice;
	@BindView(R.id.linearlayout_box)
	LinearLayout m_box_layout;
	/**
	 * Remote URL of the cover. Empty means no cover has been set yet. It is filled either by a
	 * successful upload or by the loaded product details, and saving stops while it is empty.
	 */
	private String net_cover = "";//服务器返回图片地址
	private IHandlerCallBack iHandlerCallBack;

	/**
	 * Only the value "1" shows the box price row and adds box price and category id to the
	 * request; any other value hides the row.
	 */
	private String m_login_type = "";//判断是餐or菜

	/**
	 * Stays null until the unit request answers with a non-null list. While it is null or empty,
	 * tapping the type field sets "份" instead of opening a picker.
	 */
	private List<String> m_unit_lists;
	/*选择图片配置参数*/
	private GalleryConfig galleryConfig;

	/**
	 * Local path of the first photo the picker returned; it is read by uploadImages.
	 */
	private String cover;
	/**
	 * Passed as pathList to both gallery configs built in selectHedimg.
	 */
	private List<String> path = new ArrayList<>();

	/**
	 * Set only when the intent carries "productid". It is sent as "id" if the details for that
	 * product never arrived.
	 */
	private String m_product_id;
	/**
	 * Read from the "id" extra only when login_type is "1", and sent as cate_id under the same
	 * condition.
	 */
	private String m_cate_id = "";

	/**
	 * Filled by the details response; when present, its id takes precedence over m_product_id on
	 * save.
	 */
	private ProductDetailsData.ResultBean m_product_info;

	//选择规格的回调接口
	public interface IselectClassCallBack
	{
		public void onOptionPickedCallBack(int position,String onecontent);
	}

	@Override
	protected int getContentViewResId()
	{
		return R.layout.activity_products_lists;
	}


	@Override
	protected void initData()
	{
		ButterKnife.bind(this);
		// login_type is read first because the extras handling and the box row visibility below
		// both depend on it.
		m_login_type = BaseApplication.getSharedHelper().getValue("login_type");

		if(getIntent().hasExtra("productid"))//编辑商品的时候productid返回过来
		{
			m_product_id = getIntent().getStringExtra("productid");
			// The request is asynchronous, so the fields and net_cover are filled later in its
			// callback, not before initView runs.
			getProductInfoById(m_product_id);
		}
		if(m_login_type.equals("1"))
		{
			m_cate_id = getIntent().getStringExtra("id");
		}
		else
		{
			// For these users the box row is hidden, and the save path also skips the box price
			// check.
			m_box_layout.setVisibility(View.GONE);
		}

		initView();
		getUnitlists();
	}

	private void initView()
	{
		textMainTitleCenter.setText("编辑商品");
		textRight.setText("保存");
		textvewiProductsType.setClickable(true);
		// The callback must exist before any gallery config is built, because each config captures
		// iHandlerCallBack when it is built.
		createCallback();
	}

	@OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R
			.id.imageview_add_cover, R.id.textvewi_products_type})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.linear_main_title_left:
				finish();
				break;
			case R.id.linear_main_title_right:
				// The checks run in order, and the first empty value shows a toast and returns
				// without sending anything. For example, with a cover and a name but an empty
				// summary, only "请输入商品信息" is shown and no request is made.
				if(TextUtils.isEmpty(net_cover))
				{
					ToastUtils.getInstance().showToast("请选择封面");
					return;
				}

				String productname = textvewiProductsName.getText().toString();
				if(TextUtils.isEmpty(productname))
				{
					ToastUtils.getInstance().showToast("请输入商品名字");
					return;
				}

				String productsinfo = textvewiProductsInfo.getText().toString();
				if(TextUtils.isEmpty(productsinfo))
				{
					ToastUtils.getInstance().showToast("请输入商品信息");
					return;
				}

				String productunit = textvewiProductsType.getText().toString();
				if(TextUtils.isEmpty(productunit))
				{
					ToastUtils.getInstance().showToast("请输入规格");
					return;
				}

				String productprice = textvewiProductsPrice.getText().toString();
				if(TextUtils.isEmpty(productprice))
				{
					ToastUtils.getInstance().showToast("请输入价格");
					return;
				}

				// boxprice stays null for other login types; it is only put into the map under the
				// same "1" check.
				String boxprice = null;
				if(m_login_type.equals("1"))//商家
				{
					boxprice = textvewiProductsBoxprice.getText().toString();
					if(TextUtils.isEmpty(boxprice))
					{
						ToastUtils.getInstance().showToast("请输入餐盒费");
						return;
					}
				}

				Map<String,String> map = new HashMap<String,String>();
				// No "id" key is sent for a new product; an edited one sends its id even when its
				// details did not load.
				if(m_product_info !=null)
				{
					map.put("id",m_product_info.getId());
				}
				else if(m_product_id != null)
				{
					map.put("id",m_product_id);
				}
				// The cover sent is the remote URL, never the local path held in cover.
				map.put("cover",net_cover);
				map.put("name",productname);
				map.put("summary",productsinfo);
				map.put("unit",productunit);
				map.put("price",productprice);
				if(m_login_type.equals("1"))//商家
				{
					map.put("box_price",boxprice);
					map.put("cate_id",m_cate_id);
				}

				postUpdateProduct(map);

				break;
			case R.id.imageview_add_cover:
				selectHedimg();
				break;
			case R.id.textvewi_products_type://选择商品的规格
				// With a loaded list such as ["份","斤"], a picker opens and the chosen item becomes
				// the unit text. Without a list, the text is set to "份" directly.
				if(m_unit_lists != null && m_unit_lists.size()>0)
				{
					onSelectOnecontentPicker(m_unit_lists, new IselectClassCallBack()
					{
						@Override
						public void onOptionPickedCallBack(int position, String onecontent)
						{
							textvewiProductsType.setText(onecontent);
						}
					});
				}
				else
				{
					textvewiProductsType.setText("份");
				}
				break;
			default:
				break;
		}
	}

	/*选择图片的弹窗*/
	private void selectHedimg()
	{
		new AlertView("选择图像方式", null, "取消",
				null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet,
				new OnItemClickListener()
				{
					@Override
					public void onItemClick(Object o, int position)
					{
						// Position 0 is the first button ("拍照") and position 1 is the second
						// ("从相册中选择"). Both configs allow a single image and crop it 1:1 to
						// 500×500.
						if (position == 0)
						{
							galleryConfig = new GalleryConfig.Builder()
									.imageLoader(new GalleryGlideImageLoader())
									.iHandlerCallBack(iHandlerCallBack)    // callback listener.
									.pathList(path)
									.provider("com.jalvodor.parkourmerchant.fileprovider")
									.multiSelect(false, 9)
									.crop(true, 1f, 1f, 500, 500)
									.isShowCamera(false)
									.filePath("/Gallery/Pictures")
									.build();

							// Only the first option sets isOpenCamera(true) on the stored config's
							// builder before opening.
							galleryConfig.getBuilder().isOpenCamera(true).build();

							GalleryPick.getInstance().setGalleryConfig(galleryConfig).open
									(ProductsModifyActivity.this);
						}
						else if (position == 1)
						{
							/**修改照片，需要再次把要修改的路径，传递进去**/
							galleryConfig = new GalleryConfig.Builder()
									.imageLoader(new GalleryGlideImageLoader())
									.iHandlerCallBack(iHandlerCallBack)    // callback listener.
									.pathList(path)
									.provider("com.jalvodor.parkourmerchant.fileprovider")
									.multiSelect(false, 9)
									.maxSize(9)
									.crop(true, 1f, 1f, 500, 500)
									.isShowCamera(false)
									.filePath("/Gallery/Pictures")
									.build();

							GalleryPick.getInstance().setGalleryConfig(galleryConfig).open
									(ProductsModifyActivity.this);
						}

					}
				}).show();
	}


	private void createCallback()
	{
		iHandlerCallBack = new IHandlerCallBack()
		{
			@Override
			public void onStart()
			{
				Log.e("zl", "onStart: 开启");
			}

			/**图库选择成功**/
			@Override
			public void onSuccess(List<String> photoList)
			{
				// Only the first returned path is used, and the upload starts at once, so each
				// successful pick replaces the cover.
				cover = photoList.get(0);

				uploadImages();

			}

			@Override
			public void onCancel()
			{
				Log.e("zl", "onCancel: 取消");
			}

			@Override
			public void onFinish()
			{
				Log.e("zl", "onFinish: 结束");
			}

			@Override
			public void onError()
			{
				Log.e("zl", "onError: 出错");
			}
		};
	}

	//上传图片
	private void uploadImages()
	{
		HashMap<String, String> map = new HashMap<>();

		// Sends the local file with an empty parameter map to the "Server"/"uploadImg" endpoint.
		RxRequestManager.getInstance().postuploadImag(this, "Server", "uploadImg", cover, map,
				RxRequestManager.getInstance().new AbstractNetCallBack()
				{
					@Override
					public void onSuccessResponse(String result)
					{
						Log.e("ShopInfoActivity", "图片返回" + result);
						ImagesUtilsData imagesUtilsData = JSON.parseObject(result, ImagesUtilsData.class);
						// net_cover and the preview change only when status is 1, msg is "ok" and
						// a non-empty URL comes back. In any other case the previous net_cover
						// stays in effect.
						if (imagesUtilsData.getStatus() == 1 && imagesUtilsData.getMsg().equals("ok"))
						{
							if (imagesUtilsData.getResult().getImg_url() == null || TextUtils.isEmpty
									(imagesUtilsData.getResult().getImg_url()))
								return;

							net_cover = imagesUtilsData.getResult().getImg_url();
							GlideApp.with(ProductsModifyActivity.this).load(net_cover).placeholder(R
									.mipmap.ic_launcher).centerCrop().into(imageviewAddCover);
						}
					}
				});

	}

	//获取规格的集合
	public void getUnitlists()
	{
		RxRequestManager.getInstance().getProductUnit(this, RxRequestManager.getInstance().new AbstractNetCallBack()
		{
			@Override
			public void onSuccessResponse(String result)
			{
				Log.i("qt", "获取到的规格为--->" + result);
				try
				{
					// Each level of the response is null-checked. A null level, or a parse that
					// throws, leaves m_unit_lists as it was.
					ProductUnitData productUnitData = new Gson().fromJson(result, ProductUnitData.class);
					if (productUnitData != null)
					{
						if (productUnitData.getResult() != null)
						{
							if (productUnitData.getResult().getList() != null)
							{
								m_unit_lists = productUnitData.getResult().getList();
							}
						}
					}
				}
				catch (Exception e)
				{
				}
			}
		});
	}

	//修改商品信息
	public void postUpdateProduct(Map<String, String> map)
	{
		// The dialog shown here is dismissed in onFinallyMethod below.
		LoadingManager.getInstance().loadingDialogshow(this);
		RxRequestManager.getInstance().postdoProduct(this, map, RxRequestManager.getInstance().new AbstractNetCallBack()
		{
			@Override
			public void onSuccessResponse(String result)
			{
				Log.i("qt", "添加商品信息为---->" + result);
				try
				{
					JSONObject jsonObject = new JSONObject(result);
					// status is compared as the string "1". On success, result code 12 lets the
					// calling screen tell that a save happened; otherwise the server's msg is
					// shown and the screen stays open.
					if (jsonObject.getString("status").equals("1"))
					{
						ToastUtils.getInstance().showToast("操作成功");
						setResult(12);
						finish();
					}
					else
					{
						ToastUtils.getInstance().showToast(jsonObject.getString("msg"));
					}
				}
				catch (Exception e)
				{
				}
			}

			@Override
			public void onFinallyMethod()
			{
				super.onFinallyMethod();
				// Closes the loading dialog that postUpdateProduct opened before sending.
				LoadingManager.getInstance().loadingDialogDismiss();
			}
		});
	}

	//选择规格
	public void onSelectOnecontentPicker(List<String> oneContent, final IselectClassCallBack callBack)
	{
		// Only null is rejected here; an empty list is filtered out by the caller in
		// onViewClicked.
		if (oneContent == null)
		{
			ToastUtils.getInstance().showToast("没有相关规格信息！");
			return;
		}

		final OptionPicker picker = new OptionPicker(this, oneContent);
		picker.setCanceledOnTouchOutside(true);

		picker.setDividerRatio(1);
		picker.setShadowColor(0xffffffff, 40);
		// The picker starts on the first option and does not wrap around at the ends.
		picker.setSelectedIndex(0);
		picker.setCycleDisable(true);
		picker.setTextSize(15);

		picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener()
		{
			@Override
			public void onOptionPicked(int index, String item)
			{
				// With a null callback, picking an option only closes the picker.
				if (callBack != null)
				{
					callBack.onOptionPickedCallBack(index, item);
				}

			}
		});
		picker.show();
	}

	//通过产品的ID获取产品的详细信息
	public void getProductInfoById(String id)
	{
		LoadingManager.getInstance().loadingDialogshow(this);
		RxRequestManager.getInstance().postGetProductInfo(this, id,RxRequestManager.getInstance().new AbstractNetCallBack()
		{
			@Override
			public void onSuccessResponse(String result)
			{
				Log.i("qt","获取到商品的详细信息---->" + result);
				try
				{
					ProductDetailsData productDetailsData = new Gson().fromJson(result,ProductDetailsData.class);
					if(productDetailsData != null)
					{
						if(productDetailsData.getResult() != null)
						{
							// Stored so that a later save sends this product's own id.
							m_product_info = productDetailsData.getResult();

							GlideApp.with(ProductsModifyActivity.this).load(m_product_info.getCover())
									.placeholder(R.mipmap.ic_launcher)
									.centerCrop()
									.into(imageviewAddCover);

							textvewiProductsName.setText(m_product_info.getName());
							textvewiProductsInfo.setText(m_product_info.getSummary());
							textvewiProductsType.setText(m_product_info.getUnit());
							textvewiProductsPrice.setText(m_product_info.getPrice());

							if(m_login_type.equals("1"))//商家
							{
								textvewiProductsBoxprice.setText(m_product_info.getBox_price());
							}

							if(m_product_info != null)
							{
								// Reusing the existing cover URL lets an edited product pass the
								// cover check without a new upload.
								net_cover = m_product_info.getCover();
							}

						}
					}
				}
				catch (Exception e)
				{
				}
			}

			@Override
			public void onFinallyMethod()
			{
				super.onFinallyMethod();
				// Closes the loading dialog opened in getProductInfoById, matching the one opened
				// at the start of the request.
				LoadingManager.getInstance().loadingDialogDismiss();
			}
		});

	}

}
